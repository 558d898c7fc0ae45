/*
 * Static helpers that read the current user's state through ImClient's user manager, and turn the
 * alliance manager's callback-based lookup into LiveData for observers.
 */
package manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import log.Logger;

import callback.ResultCallback;

import mi.ak.imlib.model.base.AIMBaseAsyncData;
import mi.ak.imlib.model.friendship.AIMUserInfo;
import mi.ak.imlib.model.user.AIMJaldeRa;

public class UserHelper {
    public static boolean isGuardEnabled() {
        // True when the user manager reports that the default guard is not in use.
        return !ImClient.getUserManager().isDefaultGuard();
    }

    public static AIMUserInfo getCurrentUserInfo() {
        return ImClient.getUserManager().getUserInfo();
    }

    public static LiveData<AIMBaseAsyncData<AIMJaldeRa>> getCurJaldeRa(final String orgId) {
        // Each call makes a new LiveData and a new request; it is returned at once and has no
        // value until a callback posts one.
        final MutableLiveData<AIMBaseAsyncData<AIMJaldeRa>> liveData = new MutableLiveData<>();
        ImClient.getAllianceManager().getJaldeRaByOrgId(orgId, new ResultCallback<AIMJaldeRa>() {
            @Override
            public void onError(int code, String error) {
                Logger.error("AIMUserManager", "getCurJaldeRa get error, code: " + code + ", msg: " + error);
                AIMBaseAsyncData<AIMJaldeRa> asyncData = new AIMBaseAsyncData<>(null, code, error);
                // postValue lets the callback arrive on any thread; an error posts null data with
                // code and message, while success posts the result with null code and message.
                liveData.postValue(asyncData);
            }

            @Override
            public void onSuccess(AIMJaldeRa result) {
                AIMBaseAsyncData<AIMJaldeRa> asyncData = new AIMBaseAsyncData<>(result, null, null);
                liveData.postValue(asyncData);
            }
        });

        return liveData;
    }

}
