// Small working replacement for the image picker library's default callback: cancel and error do nothing
// unless overridden; the picked files must be handled by the subclass.
package c.a.a;

import java.io.File;
import java.util.List;

public abstract class a_2 {
    public void a(d source, int type) {
    }

    public void a(Exception e, d source, int type) {
    }

    public abstract void a(List<File> files, d source, int type);
}
