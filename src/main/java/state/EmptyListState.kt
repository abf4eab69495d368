package state

/** Whether a list came back empty (BillFlowMapper's mode 12 turns a list into it). */
data class EmptyListState(val isEmpty: Boolean)
