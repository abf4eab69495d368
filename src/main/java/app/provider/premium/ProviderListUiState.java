/*
 * Immutable value for the provider list screen that carries only whether the empty state is shown.
 * Equality and hash code depend on that flag alone, so any two instances with the same flag
 * compare equal and hash alike. toString prints, for example,
 * ProviderListUiState(isEmptyState=true).
 */
package app.provider.premium;

public final class ProviderListUiState {
    public final boolean isEmptyState;

    public ProviderListUiState(boolean isEmptyState) {
        this.isEmptyState = isEmptyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProviderListUiState)) {
            return false;
        }
        ProviderListUiState other = (ProviderListUiState) o;
        return isEmptyState == other.isEmptyState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isEmptyState);
    }

    @Override
    public final String toString() {
        return "ProviderListUiState(isEmptyState=" + isEmptyState + ")";
    }
}
