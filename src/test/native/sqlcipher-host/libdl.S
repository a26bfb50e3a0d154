/* Stand-ins for bionic libdl.so / libm.so: the functions the SQLCipher x86_64 library takes from them (version LIBC) jump to glibc. */
.text
.globl shim_dlopen
.type shim_dlopen,@function
shim_dlopen: jmp dlopen@PLT
.symver shim_dlopen,dlopen@LIBC
.globl shim_dlclose
.type shim_dlclose,@function
shim_dlclose: jmp dlclose@PLT
.symver shim_dlclose,dlclose@LIBC
.globl shim_dlerror
.type shim_dlerror,@function
shim_dlerror: jmp dlerror@PLT
.symver shim_dlerror,dlerror@LIBC
.globl shim_dlsym
.type shim_dlsym,@function
shim_dlsym: jmp dlsym@PLT
.symver shim_dlsym,dlsym@LIBC
.globl shim_dl_iterate_phdr
.type shim_dl_iterate_phdr,@function
shim_dl_iterate_phdr: jmp dl_iterate_phdr@PLT
.symver shim_dl_iterate_phdr,dl_iterate_phdr@LIBC
.section .note.GNU-stack,"",@progbits
