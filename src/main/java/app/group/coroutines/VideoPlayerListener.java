package app.group.coroutines;

/**
 * Player callback whose two ids behave identically. Every method only passes the player to
 * e3.N_2.s, except h, which also calls a with a fixed string and 164.0F.
 */
public final class VideoPlayerListener implements Q3.b_2 {
  public final int id;

  public VideoPlayerListener(int id) {
    this.id = id;
  }

  /**
   * Here and in b to g, i and j the second argument is ignored, and ids 0 and default do the same
   * thing.
   */
  @Override
  public final void a(P3.e_2 youTubePlayer, P3.a_2 value) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void b(P3.e_2 youTubePlayer, P3.d_2 value) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void c(P3.e_2 youTubePlayer, float value) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void d(P3.e_2 youTubePlayer) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void e(P3.e_2 youTubePlayer, P3.b_2 value) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void f(P3.e_2 youTubePlayer, String value) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void g(P3.e_2 youTubePlayer) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  /**
   * Both branches make the identical call, so changing what h does means editing both.
   */
  @Override
  public final void h(P3.e_2 youTubePlayer) {
    switch (this.id) {
      case 0:
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        ((T3.h_2) youTubePlayer).a("kXV3GuxWyss", 164.0F);
        return;
      default:
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        ((T3.h_2) youTubePlayer).a("kXV3GuxWyss", 164.0F);
        return;
    }
  }

  @Override
  public final void i(P3.e_2 youTubePlayer) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void j(P3.e_2 youTubePlayer, P3.c_2 value) {
    switch (this.id) {
      case 0: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        e3.N_2.s(youTubePlayer, "youTubePlayer");
      }
    }
  }
}
