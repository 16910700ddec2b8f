/*
 * Supplies BaseSettings with an empty string and false as its defaults.
 */
package app.stub;

public class DefaultSettings extends BaseSettings {

    public DefaultSettings() {

        super("", false);
    }
}
