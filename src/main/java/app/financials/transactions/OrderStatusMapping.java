/*
 * Fills two int tables in a static initializer, one indexed by OrderStatus ordinal and one by
 * RequestStatus ordinal. Each maps ordinal 4 to 1, 0 to 2, 3 to 3 and 2 to 4.
 */
package app.financials.transactions;

import app.pagination.OrderStatus;
import types.RequestStatus;

// Maps enum ordinals to switch case indices.
public abstract class OrderStatusMapping {
    public static final int[] $SwitchMap$types$OrderStatus;
    public static final int[] $SwitchMap$types$RequestStatus;

    static {
        // Sized to the number of OrderStatus constants; ordinal 1 and any slot not written stay 0,
        // which matches no case. The writes below assume at least five constants.
        int[] orderMapping = new int[OrderStatus.values().length];
        try {
            OrderStatus orderStatus = OrderStatus.NEW;
            orderMapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OrderStatus orderStatus = OrderStatus.NEW;
            orderMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OrderStatus orderStatus = OrderStatus.NEW;
            orderMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OrderStatus orderStatus = OrderStatus.NEW;
            orderMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$OrderStatus = orderMapping;
        // Built the same way for RequestStatus, so a RequestStatus with ordinal 3 also maps to
        // case 3.
        int[] requestMapping = new int[RequestStatus.values().length];
        try {
            RequestStatus requestStatus = RequestStatus.REJECTED;
            requestMapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RequestStatus requestStatus = RequestStatus.REJECTED;
            requestMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RequestStatus requestStatus = RequestStatus.REJECTED;
            requestMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RequestStatus requestStatus = RequestStatus.REJECTED;
            requestMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$RequestStatus = requestMapping;
    }
}
