/*
 * A no-argument function returning the union of the names keyed in the table's byName map and the
 * names from the owner scope's getNext(); invoke just delegates to e(). The getNext() result must
 * be Iterable, because it is cast before the union.
 */
package app.reflect.descriptor;

import app.form.FormUtils;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MemberNamesProvider implements Function0 {
    
    public final ClassMemberScope.Table table;
    public final ClassMemberScope owner;
    
    public MemberNamesProvider(final ClassMemberScope.Table table, final ClassMemberScope owner) {
        this.table = table;
        this.owner = owner;
        
    }
    
    @Override
    public final Object invoke() {
        return e();
    }
    
    public final Object e() {
        final Set keys = this.table.byName.keySet();
        final Iterable names = (Iterable) this.owner.getNext();
        return FormUtils.union(keys, names);
    }
}
