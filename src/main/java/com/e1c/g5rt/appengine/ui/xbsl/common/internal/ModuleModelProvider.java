/*
 * Builds the UI-side model of a named module by resolving it, rejecting modules that are not
 * client-side, and compiling it twice. The client compilation is rebuilt into new ModuleImage
 * objects: value references in constants, parameter defaults and field defaults are resolved
 * against the metadata snapshot, and debug info is kept alongside each image. The
 * current-environment compilation contributes only MethodModel entries for methods annotated as
 * callable. Types declared or depended on in both compilations are reported by full name. The
 * order is loadEnvironment, then the two compiles, then combineModules.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompiledModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleCompiler;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.EnvironmentAnnotations;
import com.e1c.g5rt.appengine.core.mdd.common.EnvironmentProvider;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environments;
import com.e1c.g5rt.appengine.core.mdd.common.types.ModuleType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeCategories;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.ValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.UiModelProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModuleModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.EnvironmentBinding;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModelResolver;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.DebugInfoModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.MethodModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleData;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.engine.image.ClosureImage;
import com.e1c.g5rt.xbsl.engine.image.DependencyImage;
import com.e1c.g5rt.xbsl.engine.image.ExceptionHandlerImage;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.TypeImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * The only state is the final collaborators set in the constructor, so each call builds its result
 * from scratch from the snapshot it is given.
 */
public final class ModuleModelProvider implements ModelResolver
{
	private final TypeProvider typeProvider;
	private final ModuleCompiler compileApi;
	private final UiModelProvider uiModelProvider;
	private final EnvironmentProvider environmentProvider;

	@Inject
	ModuleModelProvider(TypeProvider typeProvider, ModuleCompiler compileApi, UiModelProvider uiModelProvider,
			EnvironmentProvider environmentProvider)
	{
		this.typeProvider = typeProvider;
		this.compileApi = compileApi;
		this.uiModelProvider = uiModelProvider;
		this.environmentProvider = environmentProvider;
	}

	@Override
	public List<ModuleImage> getImages(QName moduleName, RtMetadataSnapshot metadataStorage)
	{
		// Every call recompiles the module through buildModel. It collects what
		// ModuleData.getModule() yields into a new list.
		return StreamSupport.stream(buildModel(moduleName, metadataStorage).getModule()).collect(Collectors.toList());
	}

	/**
	 * Throws IllegalArgumentException for a blank or unknown name, for a type that is not a
	 * module, or for a binding that is not client-side. All of these checks run before any
	 * compilation starts.
	 */
	public ModuleData buildModel(QName moduleName, RtMetadataSnapshot metadataStorage)
	{
		EnvironmentBinding environmentBinding = loadEnvironment(moduleName, metadataStorage);
		// The client-side check happens before either compile, so a rejected module costs no
		// compilation work.
		if (!environmentBinding.isClientSide())
		{
			throw new IllegalArgumentException("Module " + moduleName.getFullName() + " is unavailable");
		}

		// The module is compiled once for the client and once for the current environment
		List<CompiledModule> modules =
				compileApi.compile(environmentBinding.getType(), Environments.CLIENT, metadataStorage);
		// This second compilation feeds only the callable-method models and the shared-type
		// intersection. It never feeds the returned images.
		List<CompiledModule> dependencies =
				compileApi.compile(environmentBinding.getType(), environmentProvider.getEnvironment(), metadataStorage);

		return combineModules(modules, dependencies, metadataStorage);
	}

	private void collectModule(CompiledModule module, Set<G5SimpleType> moduleTypesSet,
			List<MethodModel> methodModels, RtMetadataSnapshot metadata)
	{
		ModuleImage moduleImage = module.getImage();

		for (int i = 0; i < moduleImage.getMethodCount(); i++)
		{
			MethodImage methodImage = moduleImage.getMethod(i);
			if (isCallable(methodImage))
			{
				// Three parallel lists are built here, indexed by parameter position j. Entry j in
				// each list describes the same parameter, so all three loops must cover the same
				// range.
				List parameters = new ArrayList<>(methodImage.getParametersCount());
				for (int j = 0; j < methodImage.getParametersCount(); j++)
				{
					parameters.add(methodImage.getParameterTypes(j));
				}
				List<String> parameterNames = new ArrayList<>(methodImage.getParametersCount());
				for (int j = 0; j < methodImage.getParametersCount(); j++)
				{
					// Names are taken in the default language alias.
					parameterNames.add(methodImage.getParameterName(j, LangAlias.DEFAULT));
				}
				List<Object> parameterDefaultValue = new ArrayList<>(methodImage.getParametersCount());
				for (int j = 0; j < methodImage.getParametersCount(); j++)
				{
					// A parameter without a default gets null, so a default that resolves to null
					// looks the same as no default.
					parameterDefaultValue
							.add(methodImage.parameterHasDefaultValue(j) ?
									convertValue(methodImage.getParameterDefaultValue(j), metadata) :
									null);
				}

				// The method is identified by its full name in the default language.
				methodModels.add(new MethodModel(methodImage.getQNames().getFullNameInDefault(), methodImage.getKind(),
						parameters, parameterNames, parameterDefaultValue, methodImage.hasReturnValue(),
						methodImage.getReturnType()));
			}
		}

		// Both declared types and dependency types go into the set. The intersection in
		// combineModules therefore matches a type whether it was declared or only referenced.
		for (int i = 0; i < moduleImage.getTypeCount(); i++)
		{
			moduleTypesSet.add(moduleImage.getType(i).getSimpleType());
		}
		for (int i = 0; i < moduleImage.getDependencyCount(); i++)
		{
			moduleTypesSet.add(moduleImage.getDependency(i).getType());
		}
	}

	@Override
	public EnvironmentBinding loadEnvironment(QName moduleName, RtMetadataSnapshot storage)
	{
		// For example, a name of "  " trims to empty and is rejected before any lookup.
		if (moduleName == null || moduleName.getName().trim().isEmpty())
		{
			throw new IllegalArgumentException("Wrong module name format");
		}

		G5TypeSpec moduleType = typeProvider.findType(moduleName, TypeCategories.modules(), storage);
		if (moduleType == null)
		{
			throw new IllegalArgumentException("Module " + moduleName + " not found");
		}
		// A type that exists but is not a ModuleType gets the same message as a missing one, so
		// callers cannot tell the two cases apart.
		if (!(moduleType instanceof ModuleType))
		{
			throw new IllegalArgumentException("Module " + moduleName + " not found");
		}

		ModuleType module = (ModuleType) moduleType;
		// The binding pairs the module type with the environment declared in its definition.
		return new EnvironmentBinding(module, module.getDefinition().getEnvironment());
	}

	/**
	 * The client compilation goes through the copy path, producing images and debug info. The
	 * current-environment compilation yields only method models. Each side fills its own type set.
	 */
	private ModuleData combineModules(List<CompiledModule> modules, List<CompiledModule> dependencies,
			RtMetadataSnapshot storage)
	{
		final List<ModuleImage> moduleImages = new ArrayList<>(modules.size());
		final List<DebugInfoModel> debugInfo = new ArrayList<>(modules.size());
		final List<MethodModel> methods = new ArrayList<>();

		final Set<G5SimpleType> moduleTypesSet = new HashSet<>();
		final Set<G5SimpleType> dependenciesTypesSet = new HashSet<>();
		for (CompiledModule module : modules)
		{
			collectModuleImages(module, moduleTypesSet, moduleImages, debugInfo, storage);
		}
		for (CompiledModule module : dependencies)
		{
			collectModule(module, dependenciesTypesSet, methods, storage);
		}

		// Names of the types present in both compilations
		final Set<G5SimpleType> intersection = Sets.intersection(moduleTypesSet, dependenciesTypesSet);
		// For example, if the client side has types A and B and the other side has B and C, the
		// result holds only B's full name. The order follows HashSet iteration and is not defined.
		final List<String> collected = StreamSupport.stream(intersection)
				.map(e -> e.getQNames().getFullNameInDefault())
				.collect(Collectors.toList());

		return new ModuleData(moduleImages, debugInfo, collected, methods);
	}

	private void collectModuleImages(CompiledModule module, Set<G5SimpleType> moduleTypeSet,
			List<ModuleImage> moduleImages, List<DebugInfoModel> debugInfo, RtMetadataSnapshot metadata)
	{
		// get() is called unconditionally, so this code relies on debug info being present for
		// every client compilation.
		final DebugInfo moduleDebugInfo = module.getDebugInfo().get();
		final ModuleImage moduleImage = copyImage(module.getImage(), moduleTypeSet, metadata);

		// Images and debug info are appended together, so index i in both lists refers to the same
		// compiled module.
		moduleImages.add(moduleImage);
		debugInfo.add(new DebugInfoModel(moduleDebugInfo.getPositionTable(), moduleDebugInfo.getDebugModuleId()));
	}

	/**
	 * Rebuilds the image in new arrays. Constants are converted, methods go through copyMethod and
	 * types through copyType. Variables and dependency entries are reused by reference. As a side
	 * effect, every declared type and dependency type is added to moduleTypesSet.
	 */
	private ModuleImage copyImage(ModuleImage moduleImage, Set<G5SimpleType> moduleTypesSet,
			RtMetadataSnapshot metadata)
	{
		Object[] constants = new Object[moduleImage.getConstantCount()];
		for (int i = 0; i < moduleImage.getConstantCount(); i++)
		{
			constants[i] = convertValue(moduleImage.getConstant(i), metadata);
		}
		MethodImage[] methods = new MethodImage[moduleImage.getMethodCount()];
		for (int i = 0; i < moduleImage.getMethodCount(); i++)
		{
			methods[i] = copyMethod(moduleImage.getMethod(i), metadata);
		}
		VariableImage[] moduleProperties = new VariableImage[moduleImage.getVariableCount()];
		for (int i = 0; i < moduleImage.getVariableCount(); i++)
		{
			moduleProperties[i] = moduleImage.getVariable(i);
		}
		TypeImage[] types = new TypeImage[moduleImage.getTypeCount()];
		for (int i = 0; i < moduleImage.getTypeCount(); i++)
		{
			TypeImage type = moduleImage.getType(i);
			types[i] = copyType(type, metadata);

			// The simple type is taken from the original type; copyType passes the same simple
			// type through to the copy.
			moduleTypesSet.add(type.getSimpleType());
		}
		DependencyImage[] dependencyTypes = new DependencyImage[moduleImage.getDependencyCount()];
		for (int i = 0; i < moduleImage.getDependencyCount(); i++)
		{
			dependencyTypes[i] = moduleImage.getDependency(i);
			moduleTypesSet.add(dependencyTypes[i].getType());
		}

		// Header fields such as format version, kind, source id and module name are passed through
		// unchanged.
		return new ModuleImage(moduleImage.getFormatVersion(), moduleImage.getModuleKind(), moduleImage.getSourceId(),
				constants, methods, moduleProperties, types, dependencyTypes, moduleImage.getModuleName());
	}

	/**
	 * Local variables, instructions and exception handlers are reused by reference in new
	 * containers. Parameter types are wrapped with G5TypeSet.typeSet, and parameter defaults are
	 * resolved through convertValue.
	 */
	private MethodImage copyMethod(MethodImage methodImage, RtMetadataSnapshot metadata)
	{
		VariableImage[] localVariables = new VariableImage[methodImage.getVariableCount()];
		for (int i = 0; i < methodImage.getVariableCount(); i++)
		{
			localVariables[i] = methodImage.getVariable(i);
		}
		List instructions = new ArrayList<>(methodImage.getInstructionCount());
		for (int i = 0; i < methodImage.getInstructionCount(); i++)
		{
			instructions.add(methodImage.getInstruction(i));
		}

		List<String> parameterNames = new ArrayList<>(methodImage.getParametersCount());
		List parameterTypes = new ArrayList<>(methodImage.getParametersCount());
		// The array starts filled with null, so parameters without a default keep null in their
		// slot.
		Object[] defaultValues = new Object[methodImage.getParametersCount()];
		List parameterAnnotations = new ArrayList<>(methodImage.getParametersCount());

		for (int i = 0; i < methodImage.getParametersCount(); i++)
		{
			parameterNames.add(methodImage.getParameterName(i, LangAlias.DEFAULT));
			parameterTypes.add(G5TypeSet.typeSet(methodImage.getParameterTypes(i)));
			parameterAnnotations.add(methodImage.getParameterAnnotations(i));
			if (methodImage.parameterHasDefaultValue(i))
			{
				defaultValues[i] = convertValue(methodImage.getParameterDefaultValue(i), metadata);
			}
		}

		ExceptionHandlerImage[] exceptionHandlers = new ExceptionHandlerImage[methodImage.getExceptionHandlerCount()];
		for (int i = 0; i < methodImage.getExceptionHandlerCount(); i++)
		{
			exceptionHandlers[i] = methodImage.getExceptionHandler(i);
		}

		// Stack size, return type and annotations are carried over as they are.
		return new MethodImage(methodImage.owner(), methodImage.getQNames(), methodImage.getKind(),
				localVariables, instructions, defaultValues, exceptionHandlers,
				parameterTypes, parameterAnnotations, parameterNames,
				methodImage.getStackSize(),
				methodImage.getReturnType(),
				methodImage.getAnnotations());

	}

	/**
	 * Only the field defaults change, through copyField. Closures are reused by reference, and the
	 * name, simple type and annotations pass through.
	 */
	private TypeImage<?> copyType(TypeImage<?> type, RtMetadataSnapshot storage)
	{
		TypeImage.FieldImage[] fields = new TypeImage.FieldImage[type.getFieldCount()];
		for (int i = 0; i < type.getFieldCount(); i++)
		{
			fields[i] = copyField(type.getField(i), storage);
		}
		ClosureImage[] closureTypes = new ClosureImage[type.getClosureCount()];
		for (int i = 0; i < type.getClosureCount(); i++)
		{
			closureTypes[i] = type.getClosure(i);
		}

		return new TypeImage<>(type.getName(), type.getSimpleType(), fields, closureTypes, type.getAnnotations());
	}

	private TypeImage.FieldImage copyField(TypeImage.FieldImage field, RtMetadataSnapshot metadata)
	{
		// Only the default value is converted. Name, types, modifiers and annotations are kept.
		return new TypeImage.FieldImage(field.getName(), field.getTypes(), field.getModifiers(),
				convertValue(field.getDefaultValue(), metadata), field.getAnnotations());
	}

	private boolean isCallable(IG5Annotated annotated)
	{
		// A method is callable only when its own annotations contain
		// EnvironmentAnnotations.CALLABLE.
		return annotated.getAnnotations().contains(EnvironmentAnnotations.CALLABLE);
	}

	private Object convertValue(Object value, RtMetadataSnapshot metadata)
	{
		// Only a ValueReference is resolved against the snapshot. Any other value, including null,
		// is returned unchanged, because instanceof is false for null.
		if (value instanceof ValueReference)
		{
			return ModuleImage.resolveValue((ValueReference) value, metadata);
		}
		return value;
	}

	@Override
	public UiModuleModel loadModel(QName moduleName, RtMetadataSnapshot metadata)
	{
		// ModuleData is returned as the UiModuleModel, so this method has the same checks and
		// exceptions as buildModel.
		return buildModel(moduleName, metadata);
	}
}
