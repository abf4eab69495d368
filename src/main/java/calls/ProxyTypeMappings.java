package calls;

import java.net.Proxy;

public abstract class ProxyTypeMappings {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    // Maps each proxy type's ordinal to its switch case index.
    static {
        // Types not set here keep 0. Each catch tolerates a constant that is absent at runtime.
        int[] mapping = new int[Proxy.Type.values().length];
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = mapping;
    }
}
