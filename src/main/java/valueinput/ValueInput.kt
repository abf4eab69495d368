package valueinput

/** What a CachedValueHolder builds its value from (MultiCaseLambda 0 passes it through). */
interface ValueInput
