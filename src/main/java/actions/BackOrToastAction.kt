/*
 * Serves as a one-argument callback for the change-code fragment, with kind choosing the branch.
 * Kind 0 expects a Boolean and goes back. Any other kind expects a String message, clears the PIN
 * input and shows the message as a toast.
 */
package actions

import bindings.FragmentAccountSecurityChangeCodeBinding
import toast.AppToast

class BackOrToastAction(@JvmField val target: AccountSecurityChangeCodeFragment, @JvmField val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 ->
            {
                // The cast only enforces the argument type; the Boolean value itself is never
                // read.
                p1 as Boolean
                target.requireActivity().onBackPressed()
                Unit
            }
            else ->
            {
                val it = p1 as String
                val binding = target.binding as FragmentAccountSecurityChangeCodeBinding
                binding.pinCodeInput.codeInput.editText.setText("")
                AppToast.make(target.requireContext(), it, 1).show()
                Unit
            }
        }
}
