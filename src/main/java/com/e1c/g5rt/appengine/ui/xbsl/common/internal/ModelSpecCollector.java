/*
 * Derives, from a module-based UI model, the type specs it depends on and, separately, the types
 * and default values exposed by its server interface. Models are loaded through the injected
 * ModelResolver. getDependentTypes walks every module image, descends into its methods, standalone
 * values and fields, and funnels each stored value through collectObjectSpecs, which turns type
 * references, type sets, types and plain objects into specs. Any model that is not a ModuleData
 * yields empty results.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModelResolver;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleData;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.engine.image.ImageField;
import com.e1c.g5rt.xbsl.engine.image.ImageMethod;
import com.e1c.g5rt.xbsl.engine.image.ImageValues;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public final class ModelSpecCollector implements UiModelProvider {

  /**
   * Shared empty model built from four empty lists; getEmptyModel returns this same instance on
   * every call.
   */
  private static final ModuleData EMPTY = new ModuleData(
      Collections.emptyList(),
      Collections.emptyList(),
      Collections.emptyList(),
      Collections.emptyList()
  );

  private final ModelResolver resolver;
  private final TypeProvider typeProvider;

  @Inject
  ModelSpecCollector(ModelResolver resolver, TypeProvider typeProvider) {

    this.resolver = resolver;
    this.typeProvider = typeProvider;
  }

  /**
   * Delegates to the resolver, passing the en() name taken from the spec's QNames.
   */
  @Override
  public UiModel loadModel(G5TypeSpec spec, RtMetadataSnapshot rtmdSnapshot) {

    return resolver.loadModel(spec.getQNames().en(), rtmdSnapshot);
  }

  /**
   * Returns a fresh mutable set: for each module image it adds the image's own spec, then the
   * specs reached from its methods, values and fields, and the HashSet drops duplicates across
   * images.
   */
  @Override
  public Set<G5TypeSpec> getDependentTypes(UiModel model, RtMetadataSnapshot rtmdSnapshot) {

    var result = new HashSet<G5TypeSpec>();

    if (!(model instanceof ModuleData)) {
      return result;
    }

    for (var image : ((ModuleData) model).getModule()) {

      result.add(image.getTypeSpec());
      result.addAll(collectImageSpecs(image, rtmdSnapshot));
      result.addAll(collectValueSpecs(image, rtmdSnapshot));
      result.addAll(collectFieldSpecs(image, rtmdSnapshot));
    }

    return result;
  }

  @Override
  public UiModel getEmptyModel() {

    return EMPTY;
  }

  private Set<G5TypeSpec> collectImageSpecs(ModuleImage image, RtMetadataSnapshot rtmdSnapshot) {

    var result = new HashSet<G5TypeSpec>();

    for (int i = 0; i != image.getMethodCount(); ++i) {
      result.addAll(collectMethodSpecs(image.getMethod(i), rtmdSnapshot));
    }

    return result;
  }

  /**
   * Gathers inner specs from the return types when the method has a return value, from each
   * parameter's types and default value, and from each local variable's types.
   */
  private Set<G5TypeSpec> collectMethodSpecs(ImageMethod method, RtMetadataSnapshot rtmdSnapshot) {

    var result = new HashSet<G5TypeSpec>();

    if (method.hasReturnValue()) {
      result.addAll(IG5Type.getInnerSpecs(method.getReturnTypes().stream().collect(Collectors.toSet())));
    }

    for (int i = 0; i != method.getParametersCount(); ++i) {

      result.addAll(IG5Type.getInnerSpecs(method.getParameterTypes(i)));

      // Parameter types are always counted, but only parameters with a default value also
      // contribute specs from that value.
      if (!method.parameterHasDefaultValue(i)) {
        continue;
      }

      result.addAll(collectObjectSpecs(method.getParameterDefaultValue(i), rtmdSnapshot));
    }

    for (int i = 0; i != method.getVariableCount(); ++i) {
      result.addAll(IG5Type.getInnerSpecs(method.getVariable(i).getTypes()));
    }

    return result;
  }

  /**
   * A field can hold several entries, and each entry contributes both its declared types and the
   * specs found in its stored value.
   */
  private Set<G5TypeSpec> collectFieldSpecs(ModuleImage image, RtMetadataSnapshot rtmdSnapshot) {

    var result = new HashSet<G5TypeSpec>();

    for (int i = 0; i != image.getFieldCount(); ++i) {

      ImageField field = image.getField(i);

      for (int j = 0; j != field.getEntryCount(); ++j) {

        ImageField.Entry fieldEntry = field.getEntry(j);

        result.addAll(IG5Type.getInnerSpecs(fieldEntry.getTypes()));
        result.addAll(collectObjectSpecs(fieldEntry.getValue(), rtmdSnapshot));
      }
    }

    return result;
  }

  private Set<G5TypeSpec> collectValueSpecs(ModuleImage image, RtMetadataSnapshot rtmdSnapshot) {

    var result = new HashSet<G5TypeSpec>();

    for (int i = 0; i != image.getValueCount(); ++i) {
      result.addAll(collectObjectSpecs(image.getValue(i), rtmdSnapshot));
    }

    return result;
  }

  /**
   * Checks run in order and the first match wins. Null gives an empty set, and a TypeReference
   * with a non-null typeSpec yields exactly that spec. A G5TypeSet recurses into each member, and
   * a plain IG5Type yields its inner specs. Anything else goes through
   * G5Types.tryGetTypeFromObject, with an empty set when no type is found.
   */
  private Set<G5TypeSpec> collectObjectSpecs(Object value, RtMetadataSnapshot rtmdSnapshot) {

    if (value == null) {
      return new HashSet<>();
    }

    // A TypeReference whose typeSpec is null falls through to the later checks.
    if ((value instanceof ImageValues.TypeReference) &&
        (((ImageValues.TypeReference) value).typeSpec != null)) {

      // Returned sets may be immutable, so callers only copy them with addAll and never modify
      // them.
      return ImmutableSet.of(((ImageValues.TypeReference) value).typeSpec);
    }

    if (value instanceof G5TypeSet) {

      var result = new HashSet<G5TypeSpec>();

      for (IG5Type t : ((G5TypeSet) value)) {
        result.addAll(collectObjectSpecs(t, rtmdSnapshot));
      }

      return result;
    }

    if (value instanceof IG5Type) {
      return IG5Type.getInnerSpecs(ImmutableList.of((IG5Type) value));
    }

    var t = G5Types.tryGetTypeFromObject(value);
    if (t != null) {
      return IG5Type.getInnerSpecs(ImmutableList.of(t));
    }

    return new HashSet<>();
  }

  /**
   * For each server method signature, collects the inner specs of its parameter and return types
   * into the first set and its parameter default values into the second; non-ModuleData models
   * give two empty sets.
   */
  @Override
  public Pair<Set<G5TypeSpec>, Set<Object>> getServerDependencies(UiModel model, RtMetadataSnapshot rtmdSnapshot) {

    var dependentTypes = new HashSet<G5TypeSpec>();
    var dependentValues = new HashSet<Object>();

    if (!(model instanceof ModuleData)) {
      return new Pair<>(dependentTypes, dependentValues);
    }

    for (var methodSignature : ((ModuleData) model).getServerIface()) {

      for (var paramType : methodSignature.paramTypes) {

        for (var type : paramType) {
          dependentTypes.addAll(IG5Type.getInnerSpecs(ImmutableList.of(type)));
        }
      }

      for (var returnType : methodSignature.returnTypes) {
        dependentTypes.addAll(IG5Type.getInnerSpecs(ImmutableList.of(returnType)));
      }

      // Default values are kept as raw objects rather than resolved to specs as collectObjectSpecs
      // does, and equal values collapse in the HashSet.
      for (var defaultValue : methodSignature.paramsDefaultValues) {
        dependentValues.add(defaultValue);
      }
    }

    return new Pair<>(dependentTypes, dependentValues);
  }
}
