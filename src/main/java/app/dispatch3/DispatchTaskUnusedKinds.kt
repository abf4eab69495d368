package app.dispatch3

/*
 * Not built: DispatchTask's kind 14 (a bill list tracker cleared), which no caller constructs
 * (only kind 8 is built, by CallbackAdapter) and which names app.bills.BillListViewModel with a
 * clear() declared nowhere; moved here verbatim from DispatchTask.run.
 */

import app.bills.BillListViewModel

            14 -> {
                val tracker = target as BillListViewModel
                tracker.clear()
            }
