package ui.plugin;

import android.content.Context;
import android.view.View;

/**
 * View 工厂类
 */
public abstract class ViewFactory {
    /**
     * 创建自定义View
     *
     * @param context          上下文
     * @param customViewTypeId 自定义View类型Id
     * @return View控件
     */
    public View createView(Context context, String customViewTypeId) {
        // Default returns null, meaning no custom view for any type id; subclasses override to
        // supply one.
        return null;
    }
}
