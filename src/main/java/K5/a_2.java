package K5;

/** The app's hold on Koin's global context: {@link #b} is the started container, under lock {@link #a}. */
public final class a_2 {
    public static final Object a = new Object();
    public static volatile I5.b_2 b;
}
