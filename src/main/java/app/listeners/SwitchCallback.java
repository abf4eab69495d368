package app.listeners;

/** Receives a switch's new checked state (the bindings whose switches report to their view model). */
public interface SwitchCallback {
    void onCheckedChanged(boolean isChecked);
}
