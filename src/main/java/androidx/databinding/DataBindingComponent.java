package androidx.databinding;

/**
 * The component interface that the data binding compiler writes for each app. No layout of this
 * app binds through an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
