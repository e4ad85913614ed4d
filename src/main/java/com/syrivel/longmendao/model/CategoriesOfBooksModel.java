package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.CategoriesOfBooksContract;

/**
 * Empty Model class that implements its contract and defines nothing else.
 */
public class CategoriesOfBooksModel implements CategoriesOfBooksContract.Model {

}
