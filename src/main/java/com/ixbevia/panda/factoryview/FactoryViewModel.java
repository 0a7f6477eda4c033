/*
 * Connects FactoryModel's RxJava requests to UI callbacks. Each public method subscribes once to
 * the matching model Observable and unpacks its ResultDTO envelope. When the code equals
 * NetWorkState.SUCCESS, the payload goes to Callback.onSuccess. Any other code shows the server
 * message as a toast and passes it to onFailed with code 0. A stream error calls onFailed with
 * code 0 and an empty message, without a toast. The class declares no fields of its own, so its
 * methods can be called in any order and repeatedly.
 */
package com.ixbevia.panda.factoryview;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.IndustryBean;
import com.ixbevia.panda.bean.SearchBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * FactoryViewModelFactory creates every instance and gives each one its own new FactoryModel built
 * from the same Application.
 */
public class FactoryViewModel extends BaseViewModel<FactoryModel> {
    public FactoryViewModel(@NonNull Application application, FactoryModel model) {
        super(application,model);
    }

    /**
     * Passes map to the model unchanged, so the caller chooses the request parameters. On success
     * the callback receives the FactoryVideoBean payload.
     */
    public void getVideoList(Map<String, Object> map,Callback callback) {
        mModel.getVideoList(map).subscribe(new Observer<ResultDTO<FactoryVideoBean>>() {
            // The Disposable is not stored, so the subscription lasts until the Observable ends by
            // itself.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<FactoryVideoBean> resultDTO) {
                // Only the envelope code decides the branch. A SUCCESS response whose data is null
                // still calls onSuccess(null), and a non-SUCCESS response goes to onFailed even if
                // data is present.
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    // The user already sees the server message as a toast before onFailed runs
                    // with the same text.
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    // The failure code is always 0 here, so the server's own code does not reach
                    // the callback; only msg tells failures apart.
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error signalled by the stream ends up here, with no toast. The empty message
                // separates these failures from server-reported ones, which carry msg.
                callback.onFailed(0, "");
            }

            // Nothing is needed on completion, because onNext has already delivered the outcome.
            @Override
            public void onComplete() {

            }
        });


    }
    /**
     * Same envelope handling as getVideoList, with FamousCompanyBean as the success payload and
     * map passed through unchanged.
     */
    public void getFamousCompany(Map<String, Object> map,Callback callback) {
    mModel.getFamousCompany(map).subscribe(new Observer<ResultDTO<FamousCompanyBean>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResultDTO<FamousCompanyBean> resultDTO) {
            if (NetWorkState.SUCCESS == resultDTO.code) {
                callback.onSuccess(resultDTO.data);

            } else {
                CustomToaseUtils.getInstance().show(resultDTO.msg);
                callback.onFailed(0, resultDTO.msg);
            }
        }

        @Override
        public void onError(Throwable e) {
            callback.onFailed(0, "");
        }

        @Override
        public void onComplete() {

        }
    });

}
  /**
   * Identical to getFamousCompany, including the FamousCompanyBean payload, except that it
   * requests through the model's getFamousCompany2.
   */
  public void getFamousCompany2(Map<String, Object> map,Callback callback) {
    mModel.getFamousCompany2(map).subscribe(new Observer<ResultDTO<FamousCompanyBean>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResultDTO<FamousCompanyBean> resultDTO) {
            if (NetWorkState.SUCCESS == resultDTO.code) {
                callback.onSuccess(resultDTO.data);

            } else {
                CustomToaseUtils.getInstance().show(resultDTO.msg);
                callback.onFailed(0, resultDTO.msg);
            }
        }

        @Override
        public void onError(Throwable e) {
            callback.onFailed(0, "");
        }

        @Override
        public void onComplete() {

        }
    });

}
    /**
     * Takes no request parameters. On success the callback receives the List<String> payload.
     */
    public void getSearchHotKey(Callback callback) {
        mModel.getSearchHotKey().subscribe(new Observer<ResultDTO<List<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<List<String>> resultDTO) {
                // As in the other methods, a SUCCESS response with a null list reaches onSuccess
                // as null rather than as an empty list.
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * Passes map through unchanged; on success the callback receives a SearchBean.
     */
    public void getSearchByType(Map<String, Object> map,Callback callback) {
        mModel.getSearchByType(map).subscribe(new Observer<ResultDTO<SearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<SearchBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });

    }

  /**
   * Sends only the keyword string to the model. On success the callback receives the matching
   * List<String>.
   */
  public void getFuzzyMatching(String keyword,Callback callback) {
        mModel.getFuzzyMatching(keyword).subscribe(new Observer<ResultDTO<List<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<List<String>> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });

    }

     /**
      * Needs no parameters; on success the callback receives a List<IndustryBean>.
      */
     public void getIndustryList(Callback callback) {
        mModel.getIndustryList().subscribe(new Observer<ResultDTO<List<IndustryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<List<IndustryBean>> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Passes map through; on success the callback receives the String payload exactly as the
     * server returned it.
     */
    public void getVideoLike(Map<String, Object> map,Callback callback) {
        mModel.getVideoLike(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });
    }
  /**
   * Passes map through; on success the callback receives a CodeBean.
   */
  public void getPosSignUp(Map<String, Object> map,Callback callback) {
        mModel.getPosSignUp(map).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

  /**
   * Passes map through; on success the callback receives a HomePageBean.
   */
  public void getNearbyPosRecommend(Map<String, Object> map,Callback callback) {
        mModel.getNearbyPosRecommend(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<HomePageBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });

    }

      /**
       * Sends ids to the model as one String exactly as given, so any joining of several ids must
       * happen before this call. On success the callback receives the String payload.
       */
      public void getBatchSignUp(String ids,Callback callback) {
        mModel.getBatchSignUp(ids).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);

                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
