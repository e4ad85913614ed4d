/*
 * Submits a PersonalVerifyBean by forwarding it whole to the Api's verifyPerson through
 * getApi(true, null); the bean is not inspected or validated here.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.PersonalVerifyBean;
import com.syrivel.longmendao.contract.PersonalCertificationFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class PersonalCertificationFragmentModel implements PersonalCertificationFragmentContract.Model {


    @Override
    public Flowable<Object> verifyPerson(PersonalVerifyBean personalVerifyBean) {
        return RetrofitClient.getInstance().getApi(true, null).verifyPerson(personalVerifyBean);
    }
}
