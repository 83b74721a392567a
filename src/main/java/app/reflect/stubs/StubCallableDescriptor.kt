/*
 * A K_2 subclass whose copy and builder overrides hand back this same instance instead of making a
 * new descriptor. The constructor forwards its six arguments unchanged to K_2. J0 yields a builder
 * whose setters ignore their arguments and return the builder, and whose d() returns this
 * descriptor, so any builder chain ends at the original object. M0_3 and T both pass through c1_3,
 * which also returns this.
 */
package app.reflect.stubs

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.A_2
import kotlin.reflect.jvm.internal.impl.types.c0_2

import oh.H_2
import oh.J_2
import oh.m_2

import rh.K_2
import rh.w_2

class StubCallableDescriptor(
	containingDeclaration: oh.f_2?,
	original: kotlin.reflect.jvm.internal.impl.descriptors.g_2?,
	annotations: ph.e_2?,
	name: kotlin.reflect.jvm.internal.impl.name.f_2?,
	kind: CallableMemberDescriptor.Kind?,
	source: J_2?,
) : K_2(
	containingDeclaration,
	original,
	annotations,
	name,
	kind,
	source,
) {
	/**
	 * Answers null for any key.
	 */
	override fun <V> o0(key: kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3<V>?): V? = null

	/**
	 * Ignores all four arguments and returns this, so the owner, modality, visibility and kind
	 * seen on the result are unchanged.
	 */
	override fun c1_3(
		newOwner: oh.b_2,
		modality: Modality?,
		visibility: oh.k,
		kind: CallableMemberDescriptor.Kind,
	): kotlin.reflect.jvm.internal.impl.descriptors.g_2 = this

	/**
	 * A new builder is created on each call and holds no state of its own, so calls on one builder
	 * affect neither this descriptor nor any later builder.
	 */
	override fun J0(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = object : kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> {
	  override fun a(owner: oh.b_2): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun b(list: List<Any?>?): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun c(additionalAnnotations: ph.e_2): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  // Building ends here with the enclosing descriptor itself, so an identity comparison between
	  // the built result and this descriptor is true.
	  override fun d(): kotlin.reflect.jvm.internal.impl.descriptors.e_2 = this@StubCallableDescriptor

	  override fun e(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.b_2?): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun f(parameter: H_2?): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun g(modality: Modality): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun h(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun i(type: A_2): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun j(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun k(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun l(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun m(visibility: m_2): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun n(substitution: c0_2): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun o(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun p(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun q(kind: CallableMemberDescriptor.Kind): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun r(name: kotlin.reflect.jvm.internal.impl.name.f_2): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this

	  override fun s(): kotlin.reflect.jvm.internal.impl.descriptors.e_2.a_2<kotlin.reflect.jvm.internal.impl.descriptors.g_2> = this
	}

	/**
	 * Returns this rather than a new instance, so the kind, original, name, owner, source and
	 * annotations passed in are dropped.
	 */
	override fun T0(
		kind: CallableMemberDescriptor.Kind,
		original: kotlin.reflect.jvm.internal.impl.descriptors.e_2?,
		newName: kotlin.reflect.jvm.internal.impl.name.f_2?,
		newOwner: oh.f_2,
		source: J_2?,
		annotations: ph.e_2,
	): w_2 = this

	/**
	 * c1_3 also returns this, so the value returned here is the same object c1_3 gives.
	 */
	override fun M0_3(
		newOwner: oh.b_2,
		modality: Modality?,
		visibility: oh.k,
		kind: CallableMemberDescriptor.Kind,
	): kotlin.reflect.jvm.internal.impl.descriptors.e_2 {
		c1_3(newOwner, modality, visibility, kind)
		return this
	}

	/**
	 * Follows the same path as M0_3 but returns the CallableMemberDescriptor type that T declares.
	 */
	override fun T(
		newOwner: oh.b_2,
		modality: Modality?,
		visibility: oh.k,
		kind: CallableMemberDescriptor.Kind,
	): CallableMemberDescriptor {
		c1_3(newOwner, modality, visibility, kind)
		return this
	}

	override fun z(): Boolean = false

	/**
	 * Accepts the overridden descriptors and records nothing about them.
	 */
	override fun D0(overriddenDescriptors: Collection<CallableMemberDescriptor>) {}
}
