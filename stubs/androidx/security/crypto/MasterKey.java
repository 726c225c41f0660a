// Stand-in for androidx.security:security-crypto's MasterKey on the JVM host (Robolectric): the
// served class keeps its key in the platform's AndroidKeyStore, which does not exist there. This one
// only carries the key scheme the caller chose; EncryptedSharedPreferences (stand-in) takes it.
package androidx.security.crypto;

import android.content.Context;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    private final KeyScheme keyScheme;

    MasterKey(KeyScheme keyScheme) {
        this.keyScheme = keyScheme;
    }

    public KeyScheme getKeyScheme() {
        return keyScheme;
    }

    public static final class Builder {
        private KeyScheme keyScheme;

        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public MasterKey build() {
            return new MasterKey(keyScheme);
        }
    }
}
