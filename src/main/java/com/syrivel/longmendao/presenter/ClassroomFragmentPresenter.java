/*
 * Loads the classroom index with one model request, but only while a view is attached. The request
 * shows loading first and runs on IO with delivery on the main thread, bound to the view's
 * lifecycle. Both the bean and the error reach the view, and loading is hidden after each.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ClassroomFragmentContract;
import com.syrivel.longmendao.model.ClassroomFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class ClassroomFragmentPresenter extends BasePresenter<ClassroomFragmentContract.View>
    implements ClassroomFragmentContract.Presenter {

    private ClassroomFragmentContract.Model model = new ClassroomFragmentModel();

    @Override
    public void getClassRoomIndex() {
        // Without an attached view nothing is requested and loading is never shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getClassRoomIndex()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(classRoomIndexBean -> {
                mView.onSuccess(classRoomIndexBean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }
}
