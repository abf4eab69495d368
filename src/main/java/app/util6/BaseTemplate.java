package app.util6;

public abstract class BaseTemplate {

    /**
     * Creates a new {@link BaseTemplate} instance.
     */
    public BaseTemplate() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public BaseTemplate(int value) {
    }
}
