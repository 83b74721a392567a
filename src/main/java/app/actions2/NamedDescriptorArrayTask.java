/*
 * Creates an array of count descriptors, where entry i is built by Ai.l_2.d from the name,
 * Ai.n_2.d_2.a and an empty child array. count must not exceed the length of descriptor.e, or the
 * loop throws ArrayIndexOutOfBoundsException. For example, prefix "a" and e[0] "b" give the first
 * name "a.b".
 */
package app.actions2;

import Ci.G_2;

// Builds one descriptor per element name, each named "<prefix>.<element name>".
public final class NamedDescriptorArrayTask implements kotlin.jvm.functions.Function0 {
    public final int count;
    public final String prefix;
    public final G_2 descriptor;

    public NamedDescriptorArrayTask(int i, String str, G_2 descriptor) {
        this.count = i;
        this.prefix = str;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        Ai.e_2[] descriptors = new Ai.e_2[i];
        for (int i2 = 0; i2 < i; i2++) {
            descriptors[i2] = Ai.l_2.d(this.prefix + "." + this.descriptor.e[i2], Ai.n_2.d_2.a, new Ai.e_2[0]);
        }
        return descriptors;
    }
}
