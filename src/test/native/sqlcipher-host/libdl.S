/* Stand-ins for bionic libdl.so / libm.so: the functions the SQLCipher library (x86_64 or arm64) takes from them (version LIBC) jump to glibc. */
/* Each stand-in jumps to glibc's function of the same name. */
#if defined(__aarch64__)
#define JUMP(f) b f
#else
#define JUMP(f) jmp f@PLT
#endif
.text
.globl shim_dlopen
.type shim_dlopen,@function
shim_dlopen: JUMP(dlopen)
.symver shim_dlopen,dlopen@LIBC
.globl shim_dlclose
.type shim_dlclose,@function
shim_dlclose: JUMP(dlclose)
.symver shim_dlclose,dlclose@LIBC
.globl shim_dlerror
.type shim_dlerror,@function
shim_dlerror: JUMP(dlerror)
.symver shim_dlerror,dlerror@LIBC
.globl shim_dlsym
.type shim_dlsym,@function
shim_dlsym: JUMP(dlsym)
.symver shim_dlsym,dlsym@LIBC
.globl shim_dl_iterate_phdr
.type shim_dl_iterate_phdr,@function
shim_dl_iterate_phdr: JUMP(dl_iterate_phdr)
.symver shim_dl_iterate_phdr,dl_iterate_phdr@LIBC
.section .note.GNU-stack,"",@progbits
