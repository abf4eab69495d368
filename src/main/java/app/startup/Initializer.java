package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    /**
     * Called once per class, after every listed dependency has been created.
     */
    Object create(Context context);

    List getDependencies();  // 获取此 initializer 依赖的 Initializer 类的列表
}
