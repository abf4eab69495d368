package bindings

/** The fragment view-binding delegate, under the package the payment signing screen names it by. */
typealias ViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
