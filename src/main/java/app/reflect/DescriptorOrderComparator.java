/*
 * Comparator over oh.m_2 values that asks oh.l_2.b for an ordering and maps its answer to an int.
 */
package app.reflect;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class DescriptorOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        oh.m_2 firstDescriptor = (oh.m_2) first;
        oh.m_2 secondDescriptor = (oh.m_2) second;
        fi.k regex = KDeclarationContainerImpl.t;
        Integer order = oh.l_2.b(firstDescriptor, secondDescriptor);
        // A null answer counts as equal, so such pairs keep their input order under a stable sort
        // such as List.sort.
        return order != null ? order.intValue() : 0;
    }
}
