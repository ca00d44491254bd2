package api.events;

import retrofit2.Retrofit;

public final class ApiClient {

   private static Retrofit retrofit;

   public static final ApiClient INSTANCE = new ApiClient();

   private ApiClient() {
   }

   public Retrofit getRetrofit() {
      if (retrofit == null) {
         retrofit = new Retrofit.Builder()
            .baseUrl("http://203.0.113.1:10000")
            .a(id.a_2.f())
            .build();
      }
      return retrofit;
   }

}
