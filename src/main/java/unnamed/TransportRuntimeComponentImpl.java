/*
 * Builds the object graph of the data transport runtime by wiring Dagger providers by hand in the
 * constructor. The application context enters through an InstanceFactory. Each later provider is
 * built from providers made before it, ending with the TransportRuntime provider that joins the
 * scheduler, uploader and work initializer. Providers wrapped in DoubleCheck.provider create their
 * instance lazily, once, and share it with all consumers; the others create a new instance on each
 * get.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TransportRuntimeComponentImpl extends TransportRuntimeComponent {

  public Provider<Executor> executor;
  public Provider<Context> context;
  public Provider metadataBackendRegistry;
  public Provider creationContextFactory;
  public Provider<SQLiteEventStore> eventStore;
  public Provider<SchedulerConfig> schedulerConfig;
  public Provider<WorkScheduler> workScheduler;
  public Provider<DefaultScheduler> defaultScheduler;
  public Provider<Uploader> uploader;
  public Provider<WorkInitializer> workInitializer;
  public Provider<TransportRuntime> transportRuntime;
  public Provider schemaManager;

  public TransportRuntimeComponentImpl(
      Context applicationContextParam, TransportRuntimeComponentBuilder builderParam) {

    // One shared executor, passed to the scheduler, uploader and work initializer below.
    this.executor = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());

    this.context = InstanceFactory.create(applicationContextParam);

    // Not wrapped in DoubleCheck; it combines the context with wall-clock and uptime clock
    // providers.
    this.creationContextFactory = CreationContextFactory_Factory.create(context,
        TimeModule_EventClockFactory.create(),
        TimeModule_UptimeClockFactory.create());

    this.metadataBackendRegistry = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(context,
        creationContextFactory));

    // Each get builds a fresh schema manager; the cached event store below keeps the one it was
    // built with.
    this.schemaManager = SchemaManager_Factory.create(context,
        EventStoreModule_DbNameFactory.create(),
        EventStoreModule_SchemaVersionFactory.create());

    // One SQLite event store is shared. The raw Provider casts below pass it where a parameter is
    // declared with another type, and the same instance fills several parameters of one factory.
    this.eventStore = DoubleCheck.provider(SQLiteEventStore_Factory.create(
        TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
        EventStoreModule_StoreConfigFactory.create(),
        schemaManager));

    this.schedulerConfig = SchedulingConfigModule_ConfigFactory
        .create(TimeModule_EventClockFactory.create());

    // Order matters here: each factory captures the provider fields passed to it, so a field used
    // before it is assigned would be passed as null.
    this.workScheduler = SchedulingModule_WorkSchedulerFactory
        .create(context,
            (Provider) eventStore,
            schedulerConfig,
            TimeModule_UptimeClockFactory.create());

    // defaultScheduler, uploader and workInitializer are not cached, so each get builds a new
    // instance around the shared executor, registry and store.
    this.defaultScheduler = DefaultScheduler_Factory.create(executor,
        metadataBackendRegistry, workScheduler, (Provider) eventStore, (Provider) eventStore);

    this.uploader = Uploader_Factory.create(
        context,
        metadataBackendRegistry,
        (Provider) eventStore,
        workScheduler,
        executor,
        (Provider) eventStore,
        TimeModule_EventClockFactory.create());

    this.workInitializer = WorkInitializer_Factory.create(executor,
        (Provider) eventStore,
        workScheduler,
        (Provider) eventStore);

    // The runtime itself is cached, so every request returns the one instance built from the
    // providers above.
    this.transportRuntime = DoubleCheck.provider(TransportRuntime_Factory.create(
        TimeModule_EventClockFactory.create(),
        TimeModule_UptimeClockFactory.create(),
        (Provider) defaultScheduler,
        uploader,
        workInitializer));
  }

}
