/*
 * Keeps the resume value and state of OnboardingChecker.shouldShowBillsOnboarding.
 */
package app.bills.flow;

// Continuation for OnboardingChecker.shouldShowBillsOnboarding
public final class StateContinuation extends f90.c_2 {
    public final OnboardingChecker owner;
    public Object result;
    public int resultState;

    public StateContinuation(OnboardingChecker owner, f90.c_2 f90Var) {
        super(f90Var);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState, leaving its lower bits, then re-enters
        // shouldShowBillsOnboarding.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.shouldShowBillsOnboarding(this);
    }
}
