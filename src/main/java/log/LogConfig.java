/*
 * Mutable minimum log level; a new config holds 0, below every android.util.Log priority, so it
 * filters nothing.
 */
package log;

public class LogConfig {

    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
