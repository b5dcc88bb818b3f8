/*
 * Loads the area-code list with a single request. On success the MaCodeDto data goes to setMaCode,
 * and errors are left to the default BaseObserver handling.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.login.contract.IMaCodeContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.params.GetNationCodeParams;

public class MaCodePresenter extends BasePresenter<IMaCodeContract.View> implements IMaCodeContract.Presenter {
    public MaCodePresenter(IMaCodeContract.View view) {
        super(view);
    }

    @Override
    public void getMaCode() {
        GetNationCodeParams params = new GetNationCodeParams();
        addDisposable(apiServer.getMaCodeList(params.getAES()), new BaseObserver(mView) {

            @Override
            protected void onStart() {
                // Delegates only, so start-up behaviour is the base observer's.
                super.onStart();
            }

            @Override
            public void onSuccess(Object t) {
                // The cast assumes the payload is a BaseDTO of MaCodeDto; otherwise a
                // ClassCastException is thrown.
                BaseDTO<MaCodeDto> maCodeDtoBaseDTO = (BaseDTO<MaCodeDto>) t;
                mView.setMaCode(maCodeDtoBaseDTO.getData());
            }
        });
    }
}
