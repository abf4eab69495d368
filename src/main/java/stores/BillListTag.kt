package stores

/**
 * The companion objects of several classes merged into one class; [slot] tells which owner's
 * companion an instance stands for (0 the bills definitions' tag, 22 the crash handler's logger).
 */
class BillListTag(val slot: Int)
