/*
 * Requests an l5.b_2 result through the q5.c_2 base class, which is given the static apiDefinition
 * built around AppSetClientFactory. a() checks apiAvailability first: on 0 it submits a call built
 * from p_2 and the l5.g_2.a feature entry; any other result gives back an already-failed task.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import f.p_2;

import r6.l_2;

public final class AppSetApiClient extends q5.c_2<q5.a_2.c_2.c_3>
  implements l5.a_2
{
  public static final q5.a_2<q5.a_2.c_2.c_3> apiDefinition = new q5.a_2<>("AppSet.API", new AppSetClientFactory(), new q5.a_2.f_2<>());
  public final Context context;
  public final p5.f_2 apiAvailability;

  public AppSetApiClient(Context context, p5.f_2 availability)
  {
    super(context, apiDefinition, q5.a_2.c_2.a, q5.c_2.a_2.b);
    this.context = context;
    this.apiAvailability = availability;
  }

  @Override
  public final r6.i_2<l5.b_2> a()
  {
    if (apiAvailability.d(context, 212800000) == 0)
    {
      r5.i_2.a_2 builder = new r5.i_2.a_2<>();
      builder.c = new p5.d_2[]{
              l5.g_2.a
      };
      builder.a = new p_2(this);
      builder.b = false;
      builder.d = 27601;
      // The built call goes to the inherited c with 0 as its first argument, and the task c
      // returns is handed straight back to the caller.
      return c(0, builder.a());
    }
    return l_2.d(new q5.b_2(new Status(17, null)));
  }
}
