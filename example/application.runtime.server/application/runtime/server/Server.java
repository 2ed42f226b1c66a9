// Example: does the runtime server's part for this module. It creates the module's classes through their
// factories, joined as UiModelBindings and SerializationBindings bind them, hands them the server's
// stand-in services, and prints a module of the example's application: its model as JSON, its dependent
// types, and its server dependencies.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleCompiler;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationConfigurer;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationModule;
import com.e1c.g5rt.appengine.core.mdd.common.EnvironmentProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModelResolver;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModelSpecCollectorFactory;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleModelProviderFactory;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization.CommonSerializationModuleFactory;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * Wires a model resolver and a spec collector over one shared TypeProvider. main then loads the
 * model of the module named by the first argument from the Application snapshot and prints it as
 * pretty JSON, using a mapper built from the serialization modules. After that it prints the
 * sorted names of the dependent types and the server dependencies. The collector is created from
 * the resolver, so the resolver is built first.
 */
public final class Server {

  /**
   * Built once for each Server and passed to every resolver and collector call in main.
   */
  public final RtMetadataSnapshot snapshot = Application.snapshot();
  public final ModelResolver resolver;
  public final UiModelProvider collector;
  /**
   * A one-element set made by the common serialization module factory; mapper() reads it.
   */
  public final Set<SerializationModule> serializers = Set.of(CommonSerializationModuleFactory.create().get());

  public Server() {

    // The same TypeProvider instance is supplied to both factories, so the resolver and the
    // collector share it.
    var typeProvider = new TypeProvider();
    // Fully qualified because the imported spi UiModelProvider has the same simple name.
    var serverModels = new com.e1c.g5rt.appengine.core.ui.model.common.UiModelProvider();
    resolver = ModuleModelProviderFactory.create(() -> typeProvider, ModuleCompiler::new, () -> serverModels,
        EnvironmentProvider::new).get();
    // The supplier reads the resolver field, so resolver is assigned before this line.
    collector = ModelSpecCollectorFactory.create(() -> resolver, () -> typeProvider).get();
  }

  // The Jackson mapper with what the serialization modules register
  public ObjectMapper mapper() {

    var builder = G5Module.builder();
    for (var module : serializers) {
      // Modules that don't implement SerializationConfigurer add nothing to the builder.
      if (module instanceof SerializationConfigurer) {
        ((SerializationConfigurer) module).registerSerializers(builder);
      }
    }
    // Each call builds a new mapper from the current serializers.
    return new ObjectMapper().registerModule(builder.build());
  }

  public static Set<String> names(Collection<G5TypeSpec> specs) {

    // The TreeSet sorts the names and drops duplicates, so two specs with the same full name print
    // once.
    var names = new TreeSet<String>();
    specs.forEach(spec -> names.add(spec.getQNames().getFullNameInDefault()));
    return names;
  }

  public static void main(String[] args) throws IOException {

    var server = new Server();
    UiModel model;
    try {
      // The first argument is a simple module name, qualified in the Shop namespace; Orders, for
      // example, loads Shop::Orders.
      model = server.resolver.loadModel(new QName(Application.NAMESPACE, args[0]), server.snapshot);
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      System.exit(1);
      // The return lets the compiler treat model as definitely assigned on the lines below.
      return;
    }
    System.out.println(server.mapper().writerWithDefaultPrettyPrinter().writeValueAsString(model));
    System.out.println("Dependent types: " + names(server.collector.getDependentTypes(model, server.snapshot)));
    // The result is a pair: first holds type specs, printed by name, and second is printed as it
    // stands.
    var dependencies = server.collector.getServerDependencies(model, server.snapshot);
    System.out.println("Server dependencies: types " + names(dependencies.first()) + ", values "
        + dependencies.second());
  }
}
