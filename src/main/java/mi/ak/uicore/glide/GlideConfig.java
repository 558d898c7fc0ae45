/*
 * Configures the app's Glide instance. It sets a disk cache in an "image" folder under the app
 * cache directory, limited to 500 MiB. Memory cache and bitmap pool are 1.2 times Glide's computed
 * defaults, and data is disk-cached by default. GlideUrl loads are routed through the shared
 * OkHttp client via UrlStreamLoader; the annotation lets Glide's generated code find this module.
 */
package mi.ak.uicore.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import network.HttpClientHolder;

@com.bumptech.glide.annotation.GlideModule
public final class GlideConfig extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context,@NonNull GlideBuilder builder) {
        File file = new File(context.getCacheDir(), "image");
        // A plain file at this path would make mkdirs fail, so it is deleted before the directory
        // is created.
        if (file.exists()&&file.isFile()){
            file.delete();
        }
        if (!file.exists()){
            file.mkdirs();
        }
        // Glide calls this factory lazily, so the cache is opened over the directory prepared
        // above only when first needed.
        builder.setDiskCache(() -> {
            return createDiskCache(file);
        });
        // 默认内存缓存和bitmap池大小放大1.2倍
        MemorySizeCalculator calculator =new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // Example: a default of 20,000,000 bytes becomes 24,000,000; the int cast drops any
        // fraction.
        int memoryCacheSizeBytes =(int) (memoryCacheSize * 1.2);
        int bitmapPoolSizeBytes = (int) (bitmapPoolSize * 1.2);
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSizeBytes));
        // ALL keeps both the original source data and the transformed resources on disk.
        builder.setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace removes Glide's built-in GlideUrl-to-InputStream loaders, so each such load goes
        // through the factory below.
        registry.replace(GlideUrl.class, InputStream.class, new UrlStreamLoader.UrlStreamLoaderFactory(HttpClientHolder.get().client()));
    }

    public static DiskCache createDiskCache(File file) {
        // 500 * 1024 * 1024 = 524,288,000 bytes, which fits in an int.
        return DiskLruCacheWrapper.create(file, 500 * 1024 * 1024);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Manifest-declared Glide modules are not scanned; only annotated modules apply.
        return false;
    }
}
