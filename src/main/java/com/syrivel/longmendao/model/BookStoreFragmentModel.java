package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.BookstroeFragmentContract;

/**
 * Model implementation with an empty body, so it offers no request methods.
 */
public class BookStoreFragmentModel implements BookstroeFragmentContract.Model {

}
