package com.selviro.gcs_hotel_user.ui.mine.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.mine.contract.IAdviceFeedbackContract;
import com.selviro.gcs_hotel_user.ui.mine.params.SuggestionParams;

/**
 * Sends a suggestion; suggestSuccess is called only on success.
 */
public class AdviceFeedbackPresenter extends BasePresenter<IAdviceFeedbackContract.View> implements IAdviceFeedbackContract.Presenter {
    public AdviceFeedbackPresenter(IAdviceFeedbackContract.View view) {
        super(view);
    }

    @Override
    public void suggest(String content) {
        addDisposable(apiServer.addSuggestion(new SuggestionParams(content).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.suggestSuccess();
            }
        });
    }
}
