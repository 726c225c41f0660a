/*
 * Takes the single config response and copies two settings from it into the encrypted app store
 * through SecurePrefs: the pending-order notify flag and the per-exchange AMO times. Errors are
 * only logged with a stack trace, and the subscription handle is ignored.
 */
package app.config.parse;

import app.preferences.SecurePrefs;
import app.format.AppLogger;

import java.util.List;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import spark.appconfig.v1.Appconfig;

public final class ConfigCallback implements SingleObserver<Appconfig.ConfigResponse> {
    @Override
    public void onSuccess(@NotNull Appconfig.ConfigResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AppLogger appLogger = AppLogger.INSTANCE;
        AppLogger.log(appLogger, null, "RequestManager", "Response callConfigApi:- ", appLogger.getCallerLocation(), 1, null);
        // Writes happen only when the server flags success and data is present; otherwise values
        // saved by an earlier response stay as they are.
        if (response.getSuccess() && response.getData() != null) {
            SecurePrefs securePrefs = SecurePrefs.INSTANCE;
            Appconfig.ConfigData data = response.getData();
            Intrinsics.checkNotNullExpressionValue(data, "response.data");
            // Stored under the flag that SecurePrefs.isOrderExecuteDialog reads back.
            securePrefs.setOrderExecuteDialog(data.getAllowPendingOrderNotify());
            Appconfig.ConfigData data1 = response.getData();
            Intrinsics.checkNotNullExpressionValue(data1, "response.data");
            List<Appconfig.AMO> amoListList = data1.getAmoListList();
            Intrinsics.checkNotNullExpressionValue(amoListList, "response.data.amoListList");
            // A malformed time string throws from here, after the notify flag has already been
            // saved.
            securePrefs.saveAmoTimes(amoListList);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppLogger appLogger = AppLogger.INSTANCE;
        AppLogger.log(appLogger, null, "RequestManager", "Response Error callConfigApi:- ", appLogger.getCallerLocation(), 1, null);
        e.printStackTrace();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // The Disposable is not kept, so this observer cannot cancel the request.
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
