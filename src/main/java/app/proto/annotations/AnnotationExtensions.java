/*
 * Declares the protobuf extension descriptors that attach annotation lists and two single values
 * to Kotlin metadata messages. registerExtensions adds every descriptor to a given registry. Every
 * field is static and final: versionRequirementExtension is set in its declaration and the rest in
 * the static block, so all twelve are set before any method can run. Field numbers are unique
 * within each container type: the message behind functionAnnotation carries 150, 151, 152 and 153,
 * while each other container uses a single number.
 */
package app.proto.annotations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.d_2;
import kotlin.reflect.jvm.internal.impl.metadata.e_2;
import kotlin.reflect.jvm.internal.impl.metadata.f_2;
import kotlin.reflect.jvm.internal.impl.metadata.l_2;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.h_2;

public final class AnnotationExtensions {
    public static final h_2.f_2<e_2, List<ProtoBuf$Annotation>> enumEntryAnnotation;
    public static final h_2.f_2<d_2, List<ProtoBuf$Annotation>> valueParameterAnnotation;
    /**
     * Built with i, like argumentValueAnnotation, and typed as a single INT32 value under number
     * 151 rather than as a list.
     */
    public static final h_2.f_2<f_2, Integer> versionRequirementExtension = h_2.i(f_2.D, 0, null, 151, WireFormat$FieldType.INT32, Integer.class);
    public static final h_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.b_2, List<ProtoBuf$Annotation>> constructorAnnotation;
    public static final h_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.h_2, List<ProtoBuf$Annotation>> functionAnnotation;
    public static final h_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.h_2, List<ProtoBuf$Annotation>> propertySetterAnnotation;
    public static final h_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.h_2, List<ProtoBuf$Annotation>> propertyGetterAnnotation;
    public static final h_2.f_2<l_2, List<ProtoBuf$Annotation>> typeAliasAnnotation;
    public static final h_2.f_2<ProtoBuf$Type, List<ProtoBuf$Annotation>> typeAnnotation;
    public static final h_2.f_2<ProtoBuf$TypeParameter, List<ProtoBuf$Annotation>> typeParameterAnnotation;
    public static final h_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.h_2, ProtoBuf$Annotation.Argument.Value> argumentValueAnnotation;
    public static final h_2.f_2<ProtoBuf$Class, List<ProtoBuf$Annotation>> classAnnotation;

    /**
     * Passes each of the twelve declared descriptors, one call apiece, to the registry's a method.
     * A registry that skips this call won't have these descriptors added to it.
     */
    public static void registerExtensions(final kotlin.reflect.jvm.internal.impl.protobuf.f_2 registry) {
        registry.a(AnnotationExtensions.versionRequirementExtension);
        registry.a(AnnotationExtensions.classAnnotation);
        registry.a(AnnotationExtensions.constructorAnnotation);
        registry.a(AnnotationExtensions.enumEntryAnnotation);
        registry.a(AnnotationExtensions.functionAnnotation);
        registry.a(AnnotationExtensions.propertySetterAnnotation);
        registry.a(AnnotationExtensions.propertyGetterAnnotation);
        registry.a(AnnotationExtensions.argumentValueAnnotation);
        registry.a(AnnotationExtensions.valueParameterAnnotation);
        registry.a(AnnotationExtensions.typeAliasAnnotation);
        registry.a(AnnotationExtensions.typeAnnotation);
        registry.a(AnnotationExtensions.typeParameterAnnotation);
    }

    static {
        // Every descriptor built with h is typed as a list of ProtoBuf$Annotation messages. Most
        // use number 150 on their own container type.
        classAnnotation = h_2.h(ProtoBuf$Class.d0, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        constructorAnnotation = h_2.h(kotlin.reflect.jvm.internal.impl.metadata.b_2.C, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        enumEntryAnnotation = h_2.h(e_2.O, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        // functionAnnotation, propertySetterAnnotation, propertyGetterAnnotation and
        // argumentValueAnnotation all extend the same metadata message. They differ only by number
        // (150, 152, 153 and 151), which keeps them apart on that message.
        functionAnnotation = h_2.h(kotlin.reflect.jvm.internal.impl.metadata.h_2.O, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        propertySetterAnnotation = h_2.h(kotlin.reflect.jvm.internal.impl.metadata.h_2.O, ProtoBuf$Annotation.z, 152, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        propertyGetterAnnotation = h_2.h(kotlin.reflect.jvm.internal.impl.metadata.h_2.O, ProtoBuf$Annotation.z, 153, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        // The single Argument.Value default is passed twice, once in each of the two slots before
        // the number, and the field is typed as one value rather than a list.
        argumentValueAnnotation = h_2.i(kotlin.reflect.jvm.internal.impl.metadata.h_2.O, ProtoBuf$Annotation.Argument.Value.I, ProtoBuf$Annotation.Argument.Value.I, 151, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.Argument.Value.class);
        valueParameterAnnotation = h_2.h(d_2.z, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        typeAliasAnnotation = h_2.h(l_2.E, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        typeAnnotation = h_2.h(ProtoBuf$Type.M, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
        typeParameterAnnotation = h_2.h(ProtoBuf$TypeParameter.F, ProtoBuf$Annotation.z, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    }
}
