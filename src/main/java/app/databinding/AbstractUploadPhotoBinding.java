/*
 * Abstract data-binding base extended by UploadPhotoBinding. Its constructor accepts two text
 * views and two Material buttons in fixed order and forwards only the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractUploadPhotoBinding extends ViewDataBinding {
    public AbstractUploadPhotoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView txtUploadProfileMessage,
            AppCompatTextView txtUploadProfilrHeadeer,
            MaterialButton viewUploadPhotoCamera,
            MaterialButton viewUploadPhotoGallery) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
