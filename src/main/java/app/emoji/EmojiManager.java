/*
 * Loads emoji bitmaps from the app's assets, keyed by the entries of a string-array resource, and
 * turns bracketed tokens in text into image spans. loadAllEmojis fills both iconCache and the
 * emojis list. The span-building methods read only iconCache, so emojis must be loaded before text
 * is styled. Recently used keys are stored in preferences as a JSON list and turned back into
 * loaded items by getRecentEmojis. One shared instance is reached through getInstance.
 */
package app.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.widget.EditText;
import android.widget.TextView;

import log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mi.ak.uicore.R;
import app.uicore.util.AppContext;
import app.uicore.util.ColorUtils;
import app.uicore.util.DensityUtil;
import app.uicore.util.PrefsStore;
import json.JsonUtil;

/**
 * Emoji管理者,用于存储所有表情数据以及管理常用表情
 */
public class EmojiManager {

    public String recentKey = "recent_emoji";
    /**
     * The context and filterKeys are read when the instance is created, so the application context
     * must be ready before the first getInstance call.
     */
    public Context context = AppContext.get();
    public final int iconSize = DensityUtil.dpToPx(32.0F);
    public int  textSize = DensityUtil.dpToPx(12.0F);
    /**
     * Without a sizeOf override, the LruCache counts entries, so it keeps at most 1024 bitmaps. An
     * evicted key stops rendering as an image, and isEmojiLoaded reports false for it.
     */
    public LruCache<String, Bitmap> iconCache = new LruCache(1024);
    public List<EmojiItem> emojis = new ArrayList<EmojiItem>();

    public String[] filterKeys = context.getResources().getStringArray(R.array.emoji_filter_key);

    public void saveRecentEmojis(List<String> recentKeys) {
        try {
            PrefsStore.getDefault().putString(recentKey, JsonUtil.toJson(recentKeys));
            Logger.log("EmojiFragment", "cacheRecentEmoji");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有的表情
     */
    public List<EmojiItem> getEmojis() {
        // If every asset failed to load, the list stays empty and the next call tries all keys
        // again.
        if (emojis.isEmpty()) {
            loadAllEmojis();
        }
        return emojis;
    }

    /**
     * 获取最近使用表情
     */
    public List<EmojiItem> getRecentEmojis() {
        List<EmojiItem> recentEmojis = new ArrayList<EmojiItem>();
        String recent = PrefsStore.getDefault().getString(recentKey, "");
        if (TextUtils.isEmpty(recent)) {
            return recentEmojis;
        }
        try {
            // Stored order is kept. Keys with no loaded item are skipped, and a key stored twice
            // yields its item twice. Because emojis is read without being loaded, the result is
            // empty until getEmojis or loadAllEmojis has run.
            List<String> recentKeys = JsonUtil.parseList(recent, String.class);
            for (String filterKey : recentKeys) {
                for (EmojiItem emoji : emojis) {
                    if (TextUtils.equals(filterKey, emoji.getFilter())) {
                        recentEmojis.add(emoji);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recentEmojis;
    }

    public static EmojiManager getInstance() {
        return EmojiManagerHolder.getInstance();
    }

    public static class EmojiManagerHolder {

        /**
         * Built when the holder class is first initialized, which the JVM does on the first
         * getInstance call.
         */
        public static EmojiManager INSTANCE = new EmojiManager();

        public static EmojiManager getInstance() {
            return INSTANCE;
        }
    }


    /**
     * 把文本中的表情key替换成表情图片
     *
     * @param ssb     待填充的Spannable对象
     * @param content 待替换的文本
     */
    public boolean applyEmojiSpansDefault(SpannableStringBuilder ssb, String content) {
        return applyEmojiSpans(ssb, content, 20);
    }

    /**
     * Emoji表情处理
     *
     * @param ssb       待填充的Spannable对象
     * @param content:  待替换的文本
     */
    public boolean applyEmojiSpans(SpannableStringBuilder ssb, String content, int iconSizes) {
        BitmapDrawable drawable = null;
        int hasIcon = 0;
        // This local value shadows the iconSize field, so spans use the iconSizes dp argument,
        // such as 20 dp from applyEmojiSpansDefault.
        int iconSize = DensityUtil.dpToPx(iconSizes);

        // Matches a bracketed token with no whitespace inside, non-greedily, so "[a][b]" yields
        // two matches and "[a b]" yields none. The whole match, brackets included, is the cache
        // key.
        Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String sign = matcher.group();
            final Bitmap bitmap = iconCache.get(sign);

            if (bitmap != null) {
                hasIcon++;
                drawable = new BitmapDrawable(this.context.getResources(), bitmap);
                drawable.setBounds(0, 0, iconSize, iconSize);
                // Each ImageSpan covers the token's characters; for example, "[smile]" in "hi
                // [smile]" spans 3 to 10. Tokens missing from the cache stay as plain text.
                ssb.setSpan(new ImageSpan(drawable),
                        matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return hasIcon > 0;
    }

    public boolean setEmojiTextDefault(TextView textView, String content,
                                       boolean isFirstSet) {
        return setEmojiText(textView, content, isFirstSet, 24);
    }

    public boolean setEmojiText(TextView textView, String content,
                                boolean isFirstSet, int iconSizes) {
        if (content == null) {
            return false;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // With isFirstSet, text with no cached emoji leaves the view untouched and returns false.
        // Otherwise the view's text is replaced and the EditText caret is put back.
        if (!applyEmojiSpans(builder, content, iconSizes) && isFirstSet) {
            return false;
        }
        int selectionStart = textView.getSelectionStart();
        textView.setText(builder);
        if (textView instanceof EditText) {
            ((EditText) textView).setSelection(selectionStart);
        }
        return true;
    }


    public void applySuffixSpans(SpannableStringBuilder ssb, String content,
                                 String suffix, int iconSizes) {
        try {
            BitmapDrawable drawable = null;
            int iconSize = DensityUtil.dpToPx(iconSizes);

            Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                String sign = matcher.group();
                final Bitmap bitmap = iconCache.get(sign);
                if (bitmap != null) {
                    drawable = new BitmapDrawable(this.context.getResources(), bitmap);
                    drawable.setBounds(0, 0, iconSize, iconSize);
                    ssb.setSpan(new ImageSpan(drawable),
                            matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // 后缀部分缩小字号并设为透明
            int end = content.length() - suffix.length();
            // The suffix must be the tail of content. For "hello[x]abc" with suffix "abc", end is
            // 11 - 3 = 8, and the spans cover 8 to 11. A longer suffix gives a negative start,
            // setSpan throws, and the catch keeps the spans set so far.
            ssb.setSpan(new AbsoluteSizeSpan(textSize), end, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_transparent)),
                    end, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {

        }
    }

    /**
     * 从assets加载单个表情图片,失败时返回null
     */
    public final EmojiItem loadEmoji(String key, String mapping, boolean addToList) {
        InputStream is = null;
        EmojiItem item = null;
        try {
            item = new EmojiItem();

            Resources res = context.getResources();
            Bitmap bitmap = null;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Marking the asset as 480 dpi and targeting the screen density makes the decoder
            // scale it by densityDpi / 480; for example, a 96 px image becomes 64 px on a 320 dpi
            // screen.
            options.inDensity = DisplayMetrics.DENSITY_XXHIGH;
            final DisplayMetrics metrics = res.getDisplayMetrics();
            options.inScreenDensity = metrics.densityDpi;
            options.inTargetDensity = metrics.densityDpi;

            is = context.getAssets().open(mapping);
            bitmap = BitmapFactory.decodeStream(is, new Rect(0, 0, iconSize, iconSize), options);

            // A null decode is not treated as an error: the returned item has no icon or filter
            // and is neither cached nor listed. Only an exception returns null.
            if (bitmap != null) {
                iconCache.put(key, bitmap);
                item.setIcon(bitmap);
                item.setFilter(key);
                if (addToList) {
                    emojis.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return item;
    }

    public final void loadAllEmojis() {
        for (int i = 0; i < filterKeys.length; i++) {
            // Assets are read from emoji/<key>.png. A key whose asset fails to load is skipped,
            // and the remaining keys still load.
            loadEmoji(filterKeys[i], "emoji/" + filterKeys[i] + ".png", true);
        }
    }

    public boolean isEmojiLoaded(String filter) {
        return iconCache.get(filter) != null;
    }
}
