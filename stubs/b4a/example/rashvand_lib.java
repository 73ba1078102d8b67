// Stand-in for the rashvand_lib B4A class module: the Iranian national code (melli code) check.
package b4a.example;

public class rashvand_lib {
    /** 10 digits, not all the same; s = sum of digit[i] * (10 - i) for i = 0..8, r = s % 11; valid when
     *  the last digit is r (r < 2) or 11 - r (r >= 2). Persian and Arabic digits count as digits. */
    public boolean _checkmellicode(String code) {
        if (code == null || code.length() != 10)
            return false;
        int[] d = new int[10];
        boolean same = true;
        for (int i = 0; i < 10; i++) {
            d[i] = Character.digit(code.charAt(i), 10);
            if (d[i] < 0)
                return false;
            same &= d[i] == d[0];
        }
        if (same)
            return false;
        int s = 0;
        for (int i = 0; i < 9; i++)
            s += d[i] * (10 - i);
        int r = s % 11;
        return r < 2 ? d[9] == r : d[9] == 11 - r;
    }
}
