/*
 * Supplies TimeSource readings from System.currentTimeMillis through one shared instance.
 */
package clock;

public class SystemTimeSource implements TimeSource {

    private static SystemTimeSource instance;

    private SystemTimeSource() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
