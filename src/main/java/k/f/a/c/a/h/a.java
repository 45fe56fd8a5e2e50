package k.f.a.c.a.h;

public final class a {
    /**
     * Maps each c_2 constant's ordinal to a 1-based switch case number.
     */
    public static final int[] $SwitchMap$k$f$a$c$a$h$c_2 = new int[c_2.values().length];

    static {
        $SwitchMap$k$f$a$c$a$h$c_2[c_2.Complete.ordinal()] = 1;
        $SwitchMap$k$f$a$c$a$h$c_2[c_2.Loading.ordinal()] = 2;
        $SwitchMap$k$f$a$c$a$h$c_2[c_2.Fail.ordinal()] = 3;
        $SwitchMap$k$f$a$c$a$h$c_2[c_2.End.ordinal()] = 4;
    }
}
