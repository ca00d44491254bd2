/*
 * Holds the Application given at construction and hands it out as a Context for the injection
 * factories.
 */
package injection;

import android.app.Application;
import android.content.Context;

public class AppModule {
    private final Application application;

    public AppModule(Application application){
        this.application = application;
    }

    Context getContext(){
        return this.application;
    }
}
