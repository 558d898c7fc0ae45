/*
 * A Glide model loader that streams GlideUrl data over OkHttp. The factory, registered in
 * GlideConfig, builds loaders that hold its Call.Factory; each request yields a LoadData whose
 * OkHttpStreamFetcher makes the call.
 */
package mi.ak.uicore.glide;

import androidx.annotation.NonNull;

import okhttp3.Call;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

public final class UrlStreamLoader implements ModelLoader<GlideUrl, InputStream> {
    public final Call.Factory dataFetcherFactory;
    public UrlStreamLoader(Call.Factory dataFetcherFactory) {
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @NonNull
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl glideUrl, int width, int height,@NonNull Options options) {
        // The GlideUrl alone is the cache key, and width, height and options are unused, so all
        // sizes of one URL share the same fetched data.
        return new LoadData<>(glideUrl,new OkHttpStreamFetcher(dataFetcherFactory, glideUrl));
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Accepts every GlideUrl, so none falls through to another loader.
        return true;
    }

    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final Call.Factory dataFetcherFactory;

        public UrlStreamLoaderFactory(Call.Factory dataFetcherFactory) {
            this.dataFetcherFactory = dataFetcherFactory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UrlStreamLoader(dataFetcherFactory);
        }

        @Override
        public void teardown() {

        }
    }
}
