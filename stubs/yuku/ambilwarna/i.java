// Small working replacement for the colour picker dialog's listener: a(dialog) on cancel, a(dialog, color) on OK.
package yuku.ambilwarna;

public interface i {
    void a(a_2 dialog);

    void a(a_2 dialog, int color);
}
