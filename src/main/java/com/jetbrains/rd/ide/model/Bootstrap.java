package com.jetbrains.rd.ide.model;

public final class Bootstrap {
  private Bootstrap() {
  }
}
