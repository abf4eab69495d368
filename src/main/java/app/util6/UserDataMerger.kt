/*
 * Merges new values into the map nk.v_2.e, keeping per key a comma-separated history of distinct
 * values capped at five on each change. Each value is trimmed and run through userDataStore.c and
 * el.i0_2.L before it is compared. After all keys are processed, the map goes through el.i0_2.F
 * and is handed to the executor from mk.q_2.c(). Both the whole merge and the hand-off are skipped
 * when jl.a_2.b is true, and any throwable goes to jl.a_2.a.
 */
package app.util6

fun mergeUserData(userData: HashMap<String, String>) {
    val userDataMap = nk.v_2.e
    val userDataStore = nk.v_2.a
    if (jl.a_2.b(nk.v_2::class.java)) return
    try {
        // userDataStore.b() runs first whenever nk.v_2.c is false.
        if (!nk.v_2.c.get()) {
            userDataStore.b()
        }
        for ((key, value) in userData) {
            val userDataValue = el.i0_2.L(userDataStore.c(key, value.trim { it <= ' ' }))
            if (userDataMap.containsKey(key)) {
                val previousData = userDataMap[key]
                val currentUserData = previousData?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                val currentUserDataSet = linkedSetOf(*currentUserData)
                // A value already in the history leaves that key's history as it is.
                if (currentUserDataSet.contains(userDataValue)) {
                    continue
                }
                val data = StringBuilder()
                // For example, history "a,b" with new value "c" becomes "a,b,c", and "a,b,c,d,e"
                // with "f" becomes "b,c,d,e,f".
                if (currentUserData.isEmpty()) {
                    data.append(userDataValue)
                } else if (currentUserData.size < 5) {
                    data.append(previousData)
                    data.append(",")
                    data.append(userDataValue)
                } else {
                    // Keep only the four most recent values before appending the new one
                    for (i in 1 until 5) {
                        data.append(currentUserData[i])
                        data.append(",")
                    }
                    data.append(userDataValue)
                    currentUserDataSet.remove(currentUserData[0])
                }
                userDataMap[key] = data.toString()
            } else {
                // A key's first value is stored on its own, with no comma.
                userDataMap[key] = userDataValue
            }
        }
        val usersData = el.i0_2.F(userDataMap)
        if (jl.a_2.b(userDataStore)) return
        try {
            mk.q_2.c().execute(nk.u_2(usersData, 0))
        } catch (ex: Throwable) {
            jl.a_2.a(ex, userDataStore)
        }
    } catch (ex: Throwable) {
        jl.a_2.a(ex, nk.v_2::class.java)
    }
}
