/*
 * One suspend lambda class holds seven coroutine bodies for a BarcodeInfoFragment, and caseIndex
 * picks which one runs. Indices 0 to 5 each bind one form EditText to a matching view model field,
 * passing the coroutine's scope. Any other index launches those six bindings together with many
 * BarcodeInfoSuspendLambda bodies in that scope. invoke and create copy caseIndex into a fresh
 * instance that stores the scope before invokeSuspend reads it, so create has to come before
 * invokeSuspend.
 */
package barcode;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import android.widget.EditText;

import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import reflect.model.Invocable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BarcodeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. create keeps 0 to 5 and maps any other value to 6, which runs the default
     * body.
     */
    public final int caseIndex;
    /**
     * The CoroutineScope handed to create. invokeSuspend casts it back, so it must be set before
     * the body runs.
     */
    public Object scope;
    /**
     * The fragment whose form binding and view model every body uses.
     */
    public final BarcodeInfoFragment this$0;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public BarcodeSuspendLambda(BarcodeInfoFragment fragment, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All seven branches are identical. The caseIndex of the copy decides which body runs.
        switch (i) {
            case 0: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                BarcodeSuspendLambda barcodeSuspendLambda = (BarcodeSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                barcodeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 0);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
            case 1: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 1);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
            case 2: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 2);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
            case 3: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 3);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
            case 4: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 4);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
            case 5: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 5);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
            default: {
                BarcodeSuspendLambda barcodeSuspendLambda = new BarcodeSuspendLambda(this.this$0, continuation, 6);
                barcodeSuspendLambda.scope = obj;
                return barcodeSuspendLambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        BarcodeInfoFragment barcodeInfoFragment = this.this$0;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception carried by a failed resume value before the form is
                // touched.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                // The notes input feeds the reference code field. Input names and field names
                // differ here, so keep each pair exactly as written when changing the form.
                EditText inputText = barcodeInfoFragment.getFormBinding().notesInput.binding.inputView;
                Invocable[] properties2 = BarcodeInfoFragment.delegatedProperties;
                barcodeInfoFragment.getViewModel().getRefCodeField().bind(inputText, coroutineScope);
                break;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                // The password input is bound to the amount field.
                EditText inputText2 = barcodeInfoFragment.getFormBinding().passwordInput.binding.inputView;
                Invocable[] properties2 = BarcodeInfoFragment.delegatedProperties;
                barcodeInfoFragment.getViewModel().getAmountField().bind(inputText2, coroutineScope2);
                break;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                // The body input is bound to the recipient field.
                EditText inputText3 = barcodeInfoFragment.getFormBinding().bodyInput.binding.inputView;
                Invocable[] properties2 = BarcodeInfoFragment.delegatedProperties;
                barcodeInfoFragment.getViewModel().getRecipientField().bind(inputText3, coroutineScope3);
                break;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                // The apartment input (FormBinding's emailInput) pairs with refCodeConfirmField.
                EditText inputText4 = barcodeInfoFragment.getFormBinding().emailInput.binding.inputView;
                Invocable[] properties2 = BarcodeInfoFragment.delegatedProperties;
                barcodeInfoFragment.getViewModel().getRefCodeConfirmField().bind(inputText4, coroutineScope4);
                break;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                // The name input is bound to the barcode field.
                EditText inputText5 = barcodeInfoFragment.getFormBinding().nameInput.binding.inputView;
                Invocable[] properties2 = BarcodeInfoFragment.delegatedProperties;
                barcodeInfoFragment.getViewModel().getBarcodeField().bind(inputText5, coroutineScope5);
                break;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                // The phone input is bound to the client code field.
                EditText inputText6 = barcodeInfoFragment.getFormBinding().phoneInput.binding.inputView;
                Invocable[] properties2 = BarcodeInfoFragment.delegatedProperties;
                barcodeInfoFragment.getViewModel().getClientCodeField().bind(inputText6, coroutineScope6);
                break;
            }
            default: {
                // Starts every collector of the screen in the given scope.
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                // BarcodeInfoSuspendLambda body 10 is launched first, followed by this class's six
                // form bindings, 0 to 5.
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 10), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeSuspendLambda(barcodeInfoFragment, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeSuspendLambda(barcodeInfoFragment, null, 1), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeSuspendLambda(barcodeInfoFragment, null, 2), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeSuspendLambda(barcodeInfoFragment, null, 3), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeSuspendLambda(barcodeInfoFragment, null, 4), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeSuspendLambda(barcodeInfoFragment, null, 5), 3);
                // Next come BarcodeInfoSuspendLambda bodies 12 and 13, then 0 to 9, and finally
                // 11. Each is given a null continuation and its own index.
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 12), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 13), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 1), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 2), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 3), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 4), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 5), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 6), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 7), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 8), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 9), 3);
                CoroutineLauncher.launch(coroutineScope7, null, new BarcodeInfoSuspendLambda(barcodeInfoFragment, null, 11), 3);
                break;
            }
        }
        // Every body finishes with Unit, and none of them suspends here.
        return unit;
    }
}
