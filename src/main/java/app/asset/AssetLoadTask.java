/*
 * Supplies time-zone rules to ThreeTenBP by reading a tzdb data file from the app's assets into a
 * TzdbZoneRulesProvider and registering that provider. An instance must be installed as the
 * library's initializer before zone rules are first used; the library then calls
 * initializeProviders.
 */
package app.asset;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetLoadTask extends ZoneRulesInitializer {

    public final Context context;
    public final String assetName;

    public AssetLoadTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        InputStream inputStream = null;
        TzdbZoneRulesProvider provider;

        try {
            inputStream = context.getAssets().open(assetName);
            // The provider is built while the stream is still open; the finally block closes the
            // stream before provider is passed on.
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // An asset that cannot be opened is fatal: the IOException becomes an unchecked
            // IllegalStateException that keeps the original as its cause.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                // A failed close is swallowed, because the provider has already been built by this
                // point.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        ZoneRulesProvider.registerProvider(provider);
    }
}
