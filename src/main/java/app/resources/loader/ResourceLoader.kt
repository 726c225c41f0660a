package app.resources.loader

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Loads the device's push messaging token: onLoaded gets the token, onError the failure.
 */
class ResourceLoader {
    fun load(context: Context, onLoaded: (String) -> Unit, onError: (Exception?) -> Unit) {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result?.token else null
            if (token != null) onLoaded(token) else onError(task.exception)
        }
    }
}
