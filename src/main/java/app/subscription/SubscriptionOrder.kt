package app.subscription

/** Orders the subscription plans as the plan screens list them: by their weight, lightest first. */
object SubscriptionOrder : Comparator<SubscriptionModel> {
    override fun compare(a: SubscriptionModel, b: SubscriptionModel): Int = a.weight.compareTo(b.weight)
}
